package com.telralor.base.utils.permission;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import java.util.List;

/**
 * A permission together with its grant state.
 */
public class Permission {

    /** The name of the permission for which the application requests grant. */
    public final String name;

    /** Whether the permission is granted. */
    public final boolean granted;

    /**
     * Whether the user should be informed why the application needs the permission.
     */
    public final boolean shouldShowRationale;

    /**
     * Creates a {@code Permission} object with the {@link #shouldShowRationale} field = {@code false}.
     * @param name The name of the permission.
     * @param granted Whether the permission is granted.
     */
    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    /**
     * Creates a {@code Permission} object.
     * @param name The name of the permission.
     * @param granted Whether the permission is granted.
     * @param shouldShowRationale if user should be informed why the application
     * requests such permission.
     */
    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Creates a {@code Permission} object that combines a list of {@code Permission}s.
     * {@link #name} will be the names of the given permissions joined with ", ".
     * @param permissions The list of {@code Permission}s to be combined.
     */
    public Permission(List<Permission> permissions) {
        this.name = joinNames(permissions);
        this.granted = allGranted(permissions);
        this.shouldShowRationale = anyShouldShowRationale(permissions);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Permission that = (Permission) o;
        return granted == that.granted
                && shouldShowRationale == that.shouldShowRationale
                && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{"
                + "name='" + name + '\''
                + ", granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRationale
                + '}';
    }

    private String joinNames(List<Permission> permissions) {
        return ((StringBuilder) Observable.fromIterable(permissions)
                .map(new Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return ((Permission) o).name;
                    }
                })
                .collectInto(new StringBuilder(), new io.reactivex.functions.BiConsumer<StringBuilder, String>() {
                    @Override
                    public void accept(StringBuilder stringBuilder, String s) throws Exception {
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(s);
                        } else {
                            stringBuilder.append(", ").append(s);
                        }
                    }
                })
                .blockingGet()).toString();
    }

    private Boolean allGranted(List<Permission> permissions) {
        return (Boolean) Observable.fromIterable(permissions)
                .all(new Predicate() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((Permission) o).granted;
                    }
                })
                .blockingGet();
    }

    private Boolean anyShouldShowRationale(List<Permission> permissions) {
        return (Boolean) Observable.fromIterable(permissions)
                .any(new Predicate() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return ((Permission) o).shouldShowRationale;
                    }
                }).blockingGet();
    }
}
