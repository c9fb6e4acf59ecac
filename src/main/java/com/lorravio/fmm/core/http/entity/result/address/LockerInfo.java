package com.lorravio.fmm.core.http.entity.result.address;

/**
 * A pick-up locker (no field is read by the app).
 */
public class LockerInfo {
}
