package com.velsavik.pdf2imageconverter.pdfreader.model;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class TransferData {
    /**
     *  * Lớp giữ tạm danh sách bitmap dạng static
     */
    private static ArrayList<Bitmap> bitmapsMain = new ArrayList<>(); //list ảnh bitmap gốc
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    public static void setData(ArrayList<Bitmap> dataSet){
        TransferData.bitmapsMain = dataSet;
    }
    public static void clearData(){
        // Leaves the field null, not an empty list.
        TransferData.bitmapsMain = null;
    }
}
