/*
 * Pairs a label with a url and renders itself as JSON through Gson in toString.
 */
package wh.kz.zk.model;

import com.google.gson.Gson;

public class PageLink {
    public String label;
    public String url;

    @Override
    public String toString(){
        Gson g = new Gson();
        String s = g.toJson(this);
        return s;
    }
}
