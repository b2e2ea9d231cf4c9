package com.solnofen.m_app.data.entity

/** A news item of the notice list. */
class Notice(var news_title: String?, var created_at: String?, var news_description: String?)
