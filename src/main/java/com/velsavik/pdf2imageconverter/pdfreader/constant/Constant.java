/*
 * Collects shared constants as static fields of two nested classes: string keys naming values
 * passed between screens, and int codes for the conversion mode.
 */
package com.velsavik.pdf2imageconverter.pdfreader.constant;

public class Constant {
    /**
     * Key strings for extras; each value is distinct, so extras written under different fields
     * never overwrite each other.
     */
    public static class IntentKey{
        public static String TYPE_IMAGE = "typeImage";
        public static String POSITION = "position";
        public static String FILES = "list_file";
        public static String NAME = "name";
        public static String PATH = "path";
        public static String QUALITY = "quality";
        public static String COUNT_PAGE = "count_page";
        public static String COUNT_PAGE_FAIL = "page_fail";
        public static String SAVE_PATH = "save_path";
        public static String SAVE_TO_GALLERY = "save_to_gallery";
        public static String URI = "uri";
        public static String DATA = "data";
        public static String PAGES = "pages";
        public static String CONVERT_TYPE = "convert_type";
    }
    /**
     * Conversion mode codes; the two values differ, 0 and 1.
     */
    public static class ConvertTypeKey{
        public static int sequentially = 0;
        public static int simultaneously = 1;
    }
}
