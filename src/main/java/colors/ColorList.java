package colors;

import java.util.ArrayList;

/** A list of colours. */
public final class ColorList extends ArrayList<Object> {
}
