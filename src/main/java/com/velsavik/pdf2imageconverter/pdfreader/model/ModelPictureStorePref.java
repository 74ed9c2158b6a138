package com.velsavik.pdf2imageconverter.pdfreader.model;

/**
 * An entry of UtilsLifeBox's list; nothing reads or writes its contents.
 */
public class ModelPictureStorePref {
}
