package shape;

import java.util.List;

/** One piece of a shape layer's content; setContents hands it the contents before and after it. */
public interface Content {
    void setContents(List contentsBefore, List contentsAfter);
}
