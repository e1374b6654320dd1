package com.telsaro.education.view.model;

/**
 * Request body of ReqApi.
 */
public class LoginPut {
}
