/*
 * Holds one message-center category summary with its type name, count, classification and message
 * text, exposed only through getters; nothing in the class assigns the fields.
 */
package com.lorravio.fmm.core.http.entity.result.home;

public class MessageCenterInfo {

    private String typeName;
    private Integer count;
    private Integer classification;
    private String message;

    public String getTypeName() {
        return typeName;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getClassification() {
        return classification;
    }

    public String getMessage() {
        return message;
    }
}
