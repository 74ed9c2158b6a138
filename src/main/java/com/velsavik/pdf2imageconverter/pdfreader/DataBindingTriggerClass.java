/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.velsavik.pdf2imageconverter.pdfreader;

public class DataBindingTriggerClass {
}
