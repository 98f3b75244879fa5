package com.valberex.talking.antomcartoon.talkingtom.TM.Models;

import java.io.Serializable;

/**
 * One video of a list: its title and the link that plays it. Serializable, as the lists travel in
 * fragment arguments.
 */
public class VideoData implements Serializable {

    private final String title;
    private final String link;

    public VideoData(String title, String link) {
        this.title = title;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
