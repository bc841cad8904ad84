/*
 * A mutable holder for one document's id, name, two file strings and download progress. Each field
 * is read and written only through its getter and setter.
 */
package com.selvavio.chaozhi.api.bean;

/**
 * A course document. progress is -1 when not downloaded, 0 to 100 while downloading, 101 when on disk.
 */
public class DataLibraryBean {
    private int file_id;
    private String file_name;
    private String file;
    private String file_localurl;
    /**
     * An unset int holds 0, which under the class's rule reads as a download at 0 percent, not as
     * -1 (not downloaded). Set -1 explicitly when building a document that is not downloaded.
     */
    private int progress;

    public int getFile_id() {
        return file_id;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFile_localurl() {
        return file_localurl;
    }

    public void setFile_localurl(String file_localurl) {
        this.file_localurl = file_localurl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
