/*
 * Holds no fields or methods, so only its type carries meaning when an instance is passed around.
 */
package com.velsavik.pdf2imageconverter.pdfreader.event;

public class OnBackResultScreen {
}
