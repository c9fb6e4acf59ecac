/*
 * Empty class declaring no fields or methods; it carries no data.
 */
package com.lorravio.fmm.core.http.entity.result;

public class TestInfo {
}
