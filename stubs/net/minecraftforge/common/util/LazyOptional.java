// Stand-in for LazyOptional.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
    final NonNullSupplier<T> supplier;
    LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    @SuppressWarnings("unchecked") public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public boolean isPresent() { return supplier != null; }
    /**
     * Runs the supplier on every call, whereas Forge's LazyOptional resolves it once and caches
     * the value.
     */
    public void ifPresent(NonNullConsumer<? super T> consumer) { if (supplier != null) consumer.accept(supplier.get()); }
}
