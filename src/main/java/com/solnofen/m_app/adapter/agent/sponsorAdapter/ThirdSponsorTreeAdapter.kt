package com.solnofen.m_app.adapter.agent.sponsorAdapter

/** The third sponsor level's members: shown as the first level's are. */
typealias ThirdSponsorTreeAdapter = FirstSponsorTreeAdapter
