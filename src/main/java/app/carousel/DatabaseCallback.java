/*
 * Abstract base that stores an int supplied by its subclass and declares two groups of hooks. One
 * group is database lifecycle callbacks that receive a b_2 handle, including a schema check
 * returning a SchemaCheck. The other is five int getters for layout bounds, which
 * CarouselBoundsHelper answers from a carousel layout manager.
 */
package app.carousel;

import schema.SchemaCheck;

public abstract class DatabaseCallback {
    /**
     * Set once by the constructor. CarouselBoundsHelper passes 0 or 1 here.
     */
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public abstract void createAllTables(androidx.sqlite.db.framework.b_2 database);

    public abstract void dropAllTables(androidx.sqlite.db.framework.b_2 database);

    public abstract int getEndBound();

    public abstract int getEndPadding();

    public abstract int getStartOffset();

    public abstract int getStartPadding();

    public abstract int getTotalExtent();

    public abstract void onCreate(androidx.sqlite.db.framework.b_2 database);

    public abstract void onOpen(androidx.sqlite.db.framework.b_2 database);

    public abstract void onPostMigrate(androidx.sqlite.db.framework.b_2 database);

    public abstract SchemaCheck onValidateSchema(androidx.sqlite.db.framework.b_2 database);
}
