package com.lorravio.fmm.core.http.entity;

/**
 * A tip shown to the user (no field is read by the app).
 */
public class TipInfo {
}
