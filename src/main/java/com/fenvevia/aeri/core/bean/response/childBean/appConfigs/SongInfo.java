/*
 * Wraps a list of song entries, each holding a code, duration, name and address, as Serializable
 * beans with plain accessors. The list is null until setSongItems runs. The getter hands back that
 * same list object rather than a copy, so a caller that adds or removes items changes this
 * instance.
 */
package com.fenvevia.aeri.core.bean.response.childBean.appConfigs;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class SongInfo implements Serializable {
    private List<SongItem> songItems;

    public List<SongItem> getSongItems() {
        return songItems;
    }

    public void setSongItems(List<SongItem> songItems) {
        this.songItems = songItems;
    }

    /**
     * Nested as static so items can be built and serialized without an enclosing SongInfo. It must
     * be Serializable too, or Java serialization of the outer list would fail with
     * NotSerializableException.
     */
    public static class SongItem implements Serializable {
        /**
         * 音乐唯一标识
         */
        private String songCode;
        /**
         * 音乐时长
         */
        private int songDuration;
        /**
         * 音乐名
         */
        private String songName;
        /**
         * 音乐访问地址
         */
        private String songUrl;

        public String getSongCode() {
            return songCode;
        }

        /**
         * Duration is an int with no unit fixed here, and it reads 0 if never set.
         */
        public int getSongDuration() {
            return songDuration;
        }

        public String getSongName() {
            return songName;
        }

        public String getSongUrl() {
            return songUrl;
        }

        public void setSongCode(String songCode) {
            this.songCode = songCode;
        }

        public void setSongDuration(int songDuration) {
            this.songDuration = songDuration;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public void setSongUrl(String songUrl) {
            this.songUrl = songUrl;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints the fields in a different order from their declaration, with duration last; a
            // null string prints as 'null' inside the quotes.
            return "SongItem{" +
                    "songCode='" + songCode + '\'' +
                    ", songName='" + songName + '\'' +
                    ", songUrl='" + songUrl + '\'' +
                    ", songDuration=" + songDuration +
                    '}';
        }
    }
}
