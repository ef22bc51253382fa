package com.solrafen.snappii.values;

/** A file given in a form: its path, which may be null, and its name. */
public class SFileValue {
    private final String path;
    private final String name;

    public SFileValue(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public boolean isEmpty() {
        return path == null && name == null;
    }
}
