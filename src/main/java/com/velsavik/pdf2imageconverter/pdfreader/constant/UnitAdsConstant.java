/*
 * Declares only an empty public class with no fields or methods.
 */
package com.velsavik.pdf2imageconverter.pdfreader.constant;

public class UnitAdsConstant {
}
