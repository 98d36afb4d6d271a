/*
 * Holds one page of results; getContent returns the very list the constructor received.
 */
package com.xbq.xbqcore.net;

import java.util.List;

/**
 * 分页数据中的一页
 */
public class PagedList<T> {
    private List<T> content;

    public PagedList(List<T> content) {
        this.content = content;
    }

    public List<T> getContent() {
        return content;
    }
}
