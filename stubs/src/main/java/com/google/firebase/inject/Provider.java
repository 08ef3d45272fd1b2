// Stands in for Firebase's com.google.firebase.inject.Provider: a value made on demand.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
