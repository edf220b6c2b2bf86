/*
 * Declares an empty class with no members or Hilt annotations.
 */
package com.pelririo.jszhipin.di

class OSSModule
