package com.telralor.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One backend command (a value of the form field cmd). It answers the list that goes to "resp"
 * or throws a {@link Refusal}. Groups of commands (AccountCommands, …) put theirs into the
 * server's table in their register method.
 */
public interface Command {

    List<?> answer(Call call);

    /** A JSON object from key/value pairs: obj("code", 1, "name", "x"); null values are left out. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A JSON array of the given elements (a one-element resp: list(obj(…))). */
    static List<Object> list(Object... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
