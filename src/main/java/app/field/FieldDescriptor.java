/*
 * Pairs a name with a map from annotation type to annotation instance. A descriptor is made either
 * empty through of, or through a Builder that collects annotations and freezes a copy on build.
 * equals and hashCode compare the name and the map contents, so equal descriptors work as map keys
 * however they were made.
 */
package app.field;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a field by its name and the annotations attached to it as properties.
 */
public final class FieldDescriptor {
    private final String name;
    /**
     * Keyed by each annotation's annotationType; getProperty returns null for a type that was
     * never added.
     */
    private final Map properties;

    private FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return this.name;
    }

    public Annotation getProperty(Class type) {
        return (Annotation)this.properties.get(type);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        // Map equality is by content, so of("x") equals builder("x").build() when no properties
        // were added.
        if (!this.name.equals(other.name) || !this.properties.equals(other.properties)) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }


    public static final class Builder {
        private Map properties = null;
        private final String name;

        Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            // Copying into a fresh HashMap means later addProperty calls on this builder do not
            // change descriptors already built.
            return new FieldDescriptor(this.name, this.properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(this.properties)));
        }

        public Builder addProperty(Annotation annotation) {
            if (this.properties == null) {
                this.properties = new HashMap();
            }
            // A second annotation of the same type replaces the first.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
