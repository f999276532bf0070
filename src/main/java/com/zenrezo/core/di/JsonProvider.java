/*
 * Builds a p41 by passing a shared singleton to JsonFactory.create.
 */
package com.zenrezo.core.di;

import unnamed.JsonFactory;
import unnamed.p41;
import unnamed.v42;

public final class JsonProvider implements v42 {

    public static p41 provideJson() {
        return JsonFactory.create(AppModule$provideJson$1.INSTANCE);
    }
}
