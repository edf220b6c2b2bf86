/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.pelririo.jszhipin.thirdsdk.alibaba.oss;

public class OSSUploadEntity {
}
