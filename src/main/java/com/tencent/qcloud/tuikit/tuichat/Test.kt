/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.tencent.qcloud.tuikit.tuichat

class Test {
}
