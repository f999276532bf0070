/*
 * Gson JsonSerializer that turns a Feedback into a JsonObject with the keys feedback_id, datetime,
 * object_id and feedback_type.
 */
package com.zenrezo.core.data.parser;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.Feedback;

public class FeedbackParser$FeedbackSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            // src must be a Feedback. Any other type throws ClassCastException here, before the
            // null check below.
            Feedback feedback = (Feedback) src;
            JsonObject jsonObject = new JsonObject();
            // fails on a null feedback
            feedback.getClass();

        jsonObject.addProperty("feedback_id", "null");
        // Gson stores a null String as JsonNull, so the key is still present in the object.
        jsonObject.addProperty("datetime", (String) null);
        jsonObject.addProperty("object_id", (String) null);
        jsonObject.addProperty("feedback_type", (String) null);

        return jsonObject;
        }
        }
