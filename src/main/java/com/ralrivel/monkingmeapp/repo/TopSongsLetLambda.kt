package com.ralrivel.monkingmeapp.repo

/**
 * The fetchTopSongsLet call as TopSongsLambda sees it: the repo whose sync status the songs get.
 */
internal class TopSongsLetLambda(val repo: SongRepo)
