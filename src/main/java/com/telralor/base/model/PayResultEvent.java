package com.telralor.base.model;

/**
 * Posted when a payment has finished: paid is true when it went through.
 */
public class PayResultEvent {

    private boolean paid;

    public PayResultEvent(boolean paid) {
        this.paid = paid;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
