/*
 * Abstract base for the effect classes here; every instance's name is the constant "Effect".
 */
package com.bramerel.square.star.sketch.photos.effect;

public abstract class Effect {
    public final String name = "Effect";
}
