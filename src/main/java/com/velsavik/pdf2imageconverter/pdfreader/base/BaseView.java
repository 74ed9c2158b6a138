/*
 * Callbacks a screen implements for loading indicators, request and network failures, keyboard
 * hiding, fragments and undetected location.
 */
package com.velsavik.pdf2imageconverter.pdfreader.base;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void onRequestFailure(String error);
    void onNetworkError();

    void hideKeyboard();

    void addFragment(BaseFragment fragment);

    void onCannotDetectLocation();

}
