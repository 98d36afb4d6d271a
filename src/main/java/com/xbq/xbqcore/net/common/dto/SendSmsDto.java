/*
 * Body for sendSms holding the phone number to send to.
 */
package com.xbq.xbqcore.net.common.dto;

public class SendSmsDto {
    private String phoneNumber;

    public SendSmsDto(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
