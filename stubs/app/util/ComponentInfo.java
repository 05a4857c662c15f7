// Stand-in for a component library's version extractor (f4.x_2 carries which value it extracts).
package app.util;

public interface ComponentInfo {
}
