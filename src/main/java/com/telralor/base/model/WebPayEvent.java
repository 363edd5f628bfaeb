package com.telralor.base.model;

/**
 * Posted whenever the H5 pay page closes, whatever the outcome. Carries no state.
 */
public class WebPayEvent {
}
