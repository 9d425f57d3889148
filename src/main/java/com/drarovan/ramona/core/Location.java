/*
 * Value object for a path string: equal and hashed by exact, case-sensitive text, and printed as
 * the path; a null path fails in equals and hashCode.
 */
package com.drarovan.ramona.core;

public final class Location {

    private final String path;

    public Location(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Location && ((Location) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
