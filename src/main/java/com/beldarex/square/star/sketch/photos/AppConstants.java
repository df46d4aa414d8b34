/*
 * Declares an empty final class with no fields or methods.
 */
package com.beldarex.square.star.sketch.photos;

public final class AppConstants {
}
