/*
 * A VideoData of the SuperHeroData list; it adds only its type.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Models;

public class SuperHeroData extends VideoData {

    public SuperHeroData(String title, String link) {
        super(title, link);
    }
}
