// Stand-in for the font-compat style extractor: the weight and italic flag of a font entry.
package c0;

public interface n_2 {
    int r(Object entry);

    boolean s(Object entry);
}
