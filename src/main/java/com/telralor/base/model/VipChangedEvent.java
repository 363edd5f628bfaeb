/*
 * Holds no fields, so whoever receives it learns only its type.
 */
package com.telralor.base.model;

public class VipChangedEvent {
}
