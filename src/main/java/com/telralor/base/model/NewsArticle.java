package com.telralor.base.model;

/**
 * The robot's comment on an odds table. coverImage is the icon, source the description; tags and
 * category the two teams' rates, readCount and commentCount their bar colours ("red", "yellow",
 * "green"); publishTime, author, summary and content the two teams' names and infos.
 */
public class NewsArticle {

    private String coverImage;
    private String title;
    private String source;
    private int tags;
    private String publishTime;
    private String author;
    private int category;
    private String summary;
    private String content;
    private String readCount;
    private String commentCount;

    public NewsArticle(String coverImage, String title, String source, int tags, String publishTime, String author, int category, String summary, String content, String readCount, String commentCount) {
        this.coverImage = coverImage;
        this.title = title;
        this.source = source;
        this.tags = tags;
        this.publishTime = publishTime;
        this.author = author;
        this.category = category;
        this.summary = summary;
        this.content = content;
        this.readCount = readCount;
        this.commentCount = commentCount;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public int getTags() {
        return tags;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getAuthor() {
        return author;
    }

    public int getCategory() {
        return category;
    }

    public String getSummary() {
        return summary;
    }

    public String getContent() {
        return content;
    }

    public String getReadCount() {
        return readCount;
    }

    public String getCommentCount() {
        return commentCount;
    }
}
