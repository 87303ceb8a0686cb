/*
 * Names the three kinds of instance: Singleton, Factory and Scoped.
 */
package app.di;

public enum InstanceKind {
    Singleton,
    Factory,
    Scoped,
}
