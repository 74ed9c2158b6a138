/*
 * Holds one process-wide list of ModelPictureStorePref, created empty on first request; later
 * calls return that same list, so changes made by any caller are seen by all.
 */
package com.velsavik.pdf2imageconverter.pdfreader.util;

import com.velsavik.pdf2imageconverter.pdfreader.model.ModelPictureStorePref;

import java.util.ArrayList;
import java.util.List;

public class UtilsLifeBox {
  private static List<ModelPictureStorePref> listImageServer;
  public static List<ModelPictureStorePref> getListImageServer() {
    if (listImageServer ==null){
      listImageServer = new ArrayList<>();
    }
    return listImageServer;
  }
}
