/*
 * Holds no fields or methods, so an instance carries nothing but its type.
 */
package com.telralor.base.model;

public class PeriodBoughtEvent {
}
