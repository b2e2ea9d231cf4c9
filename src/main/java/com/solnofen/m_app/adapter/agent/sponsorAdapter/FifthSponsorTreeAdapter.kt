package com.solnofen.m_app.adapter.agent.sponsorAdapter

/** The fifth sponsor level's members: shown as the first level's are. */
typealias FifthSponsorTreeAdapter = FirstSponsorTreeAdapter
