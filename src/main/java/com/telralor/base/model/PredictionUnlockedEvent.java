package com.telralor.base.model;

/**
 * Posted when the unlock animation of a prediction has finished. Carries no state.
 */
public class PredictionUnlockedEvent {
}
