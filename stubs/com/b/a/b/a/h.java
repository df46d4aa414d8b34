// Stub: the image loader's obfuscated name for its task order; stands for universal-image-loader's QueueProcessingType.
package com.b.a.b.a;

public enum h {
    LIFO
}
