// ysp_init.js when no runtime engine is on disk: nothing to set up
