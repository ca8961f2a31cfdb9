/*
 * Collects five optional sets of selection values (event classes, Currency2 filters,
 * DigestAlgorithm handlers, URIs and names) through chained calls, then passes them into a new
 * Criteria. Each kind has three setters. The single-value form wraps its argument in a new
 * one-element set, or clears the field on null. The varargs form copies the array into a new
 * HashSet. The set form stores the caller's set as given. Every setter returns the builder, and a
 * later call replaces the earlier value instead of adding to it.
 */
package solretia;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ConfigBuilder2 {
    /**
     * Each field stays null until a setter runs, and build() passes null for any kind never set.
     */
    private Set<Class<? extends Event4>> types;
    private Set<Currency2> filters;
    private Set<DigestAlgorithm> handlers;
    private Set<URI> uris;
    private Set<String> names;

    /**
     * Calling with no arguments stores an empty set, which differs from withType(null), which
     * stores null; duplicate classes collapse into one entry.
     */
    public ConfigBuilder2 withTypes(Class<? extends Event4>... types) {
        this.setTypes(new HashSet<>(Arrays.asList(types)));
        return this;
    }

    public ConfigBuilder2 withType(Class<? extends Event4> type){
        if(type == null) this.types = null;
        else this.types = new HashSet<>(Collections.singletonList(type));
        return this;
    }

    /**
     * Keeps the caller's set itself rather than a copy, so changes the caller makes to it before
     * build() are part of what build() passes on.
     */
    public ConfigBuilder2 setTypes(Set<Class<? extends Event4>> types) {
        this.types = types;
        return this;
    }

    public ConfigBuilder2 withFilter(Currency2 filter) {
        if(filter == null) this.filters = null;
        else this.filters = new HashSet<>(Collections.singletonList(filter));
        return this;
    }

    public ConfigBuilder2 withFilters(Currency2... filters){
        this.setFilters(new HashSet<>(Arrays.asList(filters)));
        return this;
    }

    public ConfigBuilder2 setFilters(Set<Currency2> filters){
        this.filters = filters; return this;
    }

    public ConfigBuilder2 withHandler(DigestAlgorithm handler) {
        if(handler == null) this.handlers = null;
        else this.handlers = new HashSet<>(Collections.singletonList(handler));
        return this;
    }

    public ConfigBuilder2 withHandlers(DigestAlgorithm... handlers){
        this.setHandlers(new HashSet<>(Arrays.asList(handlers)));
        return this;
    }

    public ConfigBuilder2 setHandlers(Set<DigestAlgorithm> handlers) {
        this.handlers = handlers;
        return this;
    }

    public ConfigBuilder2 withUri(URI uri) {
        if(uri == null) this.uris = null;
        else this.uris = new HashSet<>(Collections.singletonList(uri));
        return this;
    }

    public ConfigBuilder2 withUris(URI... uris){
        this.setUris(new HashSet<>(Arrays.asList(uris)));
        return this;
    }

    public ConfigBuilder2 setUris(Set<URI> uris) {
        this.uris = uris;
        return this;
    }

    public ConfigBuilder2 withName(String name){
        if(name == null) this.names = null;
        else this.names = new HashSet<>(Collections.singletonList(name));
        return this;
    }

    public ConfigBuilder2 withNames(String... names) {
        this.setNames(new HashSet<>(Arrays.asList(names)));
        return this;
    }

    public ConfigBuilder2 setNames(Set<String> names) {
        this.names = names;
        return this;
    }

    /**
     * Reads the fields at call time, so the builder can be changed and built again to get further
     * Criteria.
     */
    public Criteria build() {
        return new Criteria(this.types, this.filters, this.handlers, this.uris, this.names);
    }

}
