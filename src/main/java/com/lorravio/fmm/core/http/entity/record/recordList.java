/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.lorravio.fmm.core.http.entity.record;

public class recordList {
}
