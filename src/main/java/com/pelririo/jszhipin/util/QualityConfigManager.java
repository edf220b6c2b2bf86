/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelririo.jszhipin.util;

public class QualityConfigManager {
}
