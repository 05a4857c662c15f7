/*
 * Orders strings by their position in the shared ValueOrder.values list.
 */
package ads.client;

import java.util.Comparator;
import java.util.List;

import settings.ValueOrder;

public final class IndexComparator implements Comparator {
	public static final IndexComparator INSTANCE = new IndexComparator();

	@Override
	public final int compare(Object o1, Object o2) {
		String str1 = (String) o1;
		String str2 = (String) o2;
		List list = ValueOrder.values;
		// Unlisted strings get index -1, so they sort before every listed one.
		return list.indexOf(str1) - list.indexOf(str2);
	}
}
