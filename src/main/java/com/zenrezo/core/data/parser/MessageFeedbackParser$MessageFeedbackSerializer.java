/*
 * Gson JsonSerializer that maps a Feedback to a two-key JsonObject with id and date.
 */
package com.zenrezo.core.data.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.Feedback;

class MessageFeedbackParser$MessageFeedbackSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            // Any src that is not a Feedback fails this cast with ClassCastException.
            Feedback feedback = (Feedback) src;
            JsonObject jsonObject = new JsonObject();
            // fails on a null feedback
            feedback.getClass();

            jsonObject.addProperty("id", (String) null);
            jsonObject.addProperty("date", (String) null);

            return jsonObject;
        }

        /**
         * The constructor is private, so no other class can create an instance with new.
         */
        private MessageFeedbackParser$MessageFeedbackSerializer() {
        }
    }
