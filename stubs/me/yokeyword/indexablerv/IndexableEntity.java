// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served): an item that is indexed
// by the first letter of (the pinyin of) getFieldIndexBy().
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    /** Receives the upper-case pinyin of getFieldIndexBy() that the list sorts by. */
    void setFieldPinyinIndexBy(String pinyin);
}
